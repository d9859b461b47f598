package app.di;

import android.content.Context;

import app.di.scope.Provider;

import crashreport.core.ReportHelper;

import app.wifi.m_2;

import e7.o_2;
import e7.p_2;

import app.ads.s_2;

import app.dashboard.q_2;
import dagger.internal.Preconditions;

/**
 * One class serves many bindings. The id fixed at construction selects what get builds, and every
 * get call constructs a new instance.
 */
public final class SwitchingProvider implements Provider {
    public final SingletonComponentImpl singletonComponent;
    public final ServiceComponentImpl serviceComponent;
    /**
     * Valid ids are 0 to 26, matching the 27 providers ServiceComponentImpl creates. Any other
     * value makes get throw.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, ServiceComponentImpl serviceComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.serviceComponent = serviceComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        ServiceComponentImpl cm = this.serviceComponent;
        SingletonComponentImpl outer = this.singletonComponent;
        int type = this.id;
        // Case ids follow the key order in ActivityRetainedComponentImpl.createViewModelFactory.
        // For example, case 0 builds u6.h_2 for the first key "u6.h", and case 26 builds y7.g_2
        // for the last key "y7.g".
        switch (type) {
            case 0: {
                // Every case reads the Context from the singleton's ContextModule and passes it
                // through checkNotNull before constructing anything.
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                // Cases 0, 2, 13, 19, 21, 22 and 23 take only the Context; every other case also
                // takes a ReportHelper.
                return new u6.h_2(context);
            }
            case 1: {
                // createContextWrapper reads the Context through the service component's
                // singleton. ServiceComponentImpl passes that same instance as outer, so the
                // helper and the constructed object see the same Context.
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                // The helper is created fresh for this call, so no two constructed objects share a
                // ReportHelper.
                return new v6.g_2(helper, context);
            }
            case 2: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new t6.d_2(context);
            }
            case 3: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new q7.g_2(helper, context);
            }
            case 4: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new r7.e_2(helper, context);
            }
            case 5: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new s7.f_2(helper, context);
            }
            case 6: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new t7.f_2(helper, context);
            }
            case 7: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new u7.e_2(helper, context);
            }
            case 8: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new v7.d_2(helper, context);
            }
            case 9: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new w7.e_2(helper, context);
            }
            case 10: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new x7.c_2(helper, context);
            }
            case 11: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new z7.g_2(helper, context);
            }
            case 12: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new q_2(helper, context);
            }
            case 13: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new n6.i_2(context);
            }
            case 14: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new a7.j_2(helper, context);
            }
            case 15: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new b7.f_2(helper, context);
            }
            case 16: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new m_2(helper, context);
            }
            case 17: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new o_2(helper, context);
            }
            case 18: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new p_2(helper, context);
            }
            case 19: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new g7.e_2(context);
            }
            case 20: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new h7.e_2(helper, context);
            }
            case 21: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new f7.d_2(context);
            }
            case 22: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new s_2(context);
            }
            case 23: {
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new m7.i_2(context);
            }
            case 24: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new p7.d_2(helper, context);
            }
            case 25: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new a8.g_2(helper, context);
            }
            case 26: {
                ReportHelper helper = ServiceComponentImpl.createContextWrapper(cm);
                Context context = outer.context.context;
                Preconditions.checkNotNull(context);
                return new y7.g_2(helper, context);
            }
            // Reached only for an id outside 0 to 26; the id becomes the AssertionError message.
            default:
                throw new AssertionError(type);
        }
    }
}
