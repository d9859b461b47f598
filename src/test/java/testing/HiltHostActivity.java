package testing;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.utils.antivirustoolkit.R;

import app.fileops.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A file-scan activity joined to the app's component the way BaseHiltActivity is, hosting the
 * main navigation graph from the destination given as START_DESTINATION.
 */
public class HiltHostActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public static int START_DESTINATION;
    public static Bundle START_ARGUMENTS;
    final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public NavController navController;

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FragmentContainerView container = new FragmentContainerView(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        NavHostFragment host = new NavHostFragment();
        getSupportFragmentManager().beginTransaction().replace(container.getId(), host).setPrimaryNavigationFragment(host).commitNow();
        navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_graph);
        graph.setStartDestination(START_DESTINATION);
        navController.setGraph(graph, START_ARGUMENTS);
    }
}
