package app.di;

import app.builders.ViewModelBuilder;
import app.checks.ArgChecks;
import app.collect.FrozenMap;
import app.collect.MapBuilder;
import app.components.ComponentMarker;
import app.di.scope.KeyedMap;
import app.util2.UtilsKt;
import app.files.FileUtils;
import app.launcher.CoroutineLauncher;
import app.markers.Markers;
import app.math.MathUtils;
import app.registry.KeyRegistry;
import app.utils.ArrayListUtils;
import app.utils.NullChecks;
import app.viewmodels.HiltViewModelFactoryParts;
import app.viewmodels.ViewModelFactorySource;

import app.ads.ActivityInjector;

/**
 * Activity-retained component; here it only assembles the view model factory parts from the
 * singleton and activity components it was built with.
 */
public final class ActivityRetainedComponentImpl implements ActivityInjector, ViewModelFactorySource,
        dagger.hilt.android.internal.managers.i_2, ComponentMarker {
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final HiltViewModelFactoryParts createViewModelFactory() {
        // The builder size of 27 equals the number of keys put below, so adding or removing a key
        // means changing both numbers.
        ArgChecks.checkNonNegative(27, "expectedSize");
        MapBuilder builder = new MapBuilder(27);
        // Keys are the class names of the injectable view models
        int i = ArgChecks.marker;
        builder.put("u6.h", Boolean.TRUE);
        int i2 = com.bumptech.glide.e_2.a;
        builder.put("v6.g", Boolean.TRUE);
        int i3 = CoroutineLauncher.marker;
        builder.put("t6.d", Boolean.TRUE);
        int i4 = FileUtils.marker;
        builder.put("q7.g", Boolean.TRUE);
        int i5 = Markers.marker;
        builder.put("r7.e", Boolean.TRUE);
        int i6 = ArrayListUtils.marker;
        builder.put("s7.f", Boolean.TRUE);
        int i7 = com.bumptech.glide.d_2.m;
        builder.put("t7.f", Boolean.TRUE);
        int i8 = NullChecks.marker;
        builder.put("u7.e", Boolean.TRUE);
        int i9 = UtilsKt.DEFAULT_E;
        builder.put("v7.d", Boolean.TRUE);
        int i10 = com.bumptech.glide.d_2.m;
        builder.put("w7.e", Boolean.TRUE);
        int i11 = UtilsKt.DEFAULT_E;
        builder.put("x7.c", Boolean.TRUE);
        int i12 = com.bumptech.glide.d_2.m;
        builder.put("z7.g", Boolean.TRUE);
        int i13 = CoroutineLauncher.marker;
        builder.put("z6.q", Boolean.TRUE);
        int i14 = Markers.marker;
        builder.put("n6.i", Boolean.TRUE);
        int i15 = com.bumptech.glide.f_2.m;
        builder.put("a7.j", Boolean.TRUE);
        int i16 = KeyRegistry.marker;
        builder.put("b7.f", Boolean.TRUE);
        int i17 = com.bumptech.glide.d_2.m;
        builder.put("d7.m", Boolean.TRUE);
        int i18 = MathUtils.marker;
        builder.put("e7.o", Boolean.TRUE);
        int i19 = CoroutineLauncher.marker;
        builder.put("e7.p", Boolean.TRUE);
        int i20 = com.bumptech.glide.c_2.h;
        builder.put("g7.e", Boolean.TRUE);
        int i21 = Markers.marker;
        builder.put("h7.e", Boolean.TRUE);
        int i22 = ArgChecks.marker;
        builder.put("f7.d", Boolean.TRUE);
        int i23 = com.bumptech.glide.f_2.m;
        builder.put("r6.s", Boolean.TRUE);
        int i24 = com.bumptech.glide.e_2.a;
        builder.put("m7.i", Boolean.TRUE);
        int i25 = ArrayListUtils.marker;
        builder.put("p7.d", Boolean.TRUE);
        int i26 = Markers.marker;
        builder.put("a8.g", Boolean.TRUE);
        int i27 = ArrayListUtils.marker;
        builder.put("y7.g", Boolean.TRUE);
        // Each call builds a new map, KeyedMap and ViewModelBuilder, so factories from separate
        // calls share none of these instances.
        FrozenMap factoryMap = builder.build();
        KeyedMap scopedMap = new KeyedMap(factoryMap);
        ActivityComponentImpl parent = this.activityComponent;
        SingletonComponentImpl singleton = this.singletonComponent;
        // The builder gets the same singleton and activity components held by this instance, so
        // the view models it creates resolve against those scopes.
        ViewModelBuilder extra = new ViewModelBuilder(singleton, parent);
        return new HiltViewModelFactoryParts(scopedMap, extra);
    }
}
