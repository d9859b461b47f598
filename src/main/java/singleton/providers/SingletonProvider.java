/*
 * Callable that returns one of four shared BrIdMap values picked by kind: 1, 2 and 3 map to their
 * own holders, and every other kind, such as 0 or -1, maps to the default holder; call returns
 * exactly what provide returns.
 */
package singleton.providers;

import java.util.concurrent.Callable;

import holders.DefaultKindHolder;
import holders.KindOneHolder;
import holders.KindThreeHolder;
import holders.KindTwoHolder;

import mapping.BrIdMap;

public final class SingletonProvider implements Callable {
    public final int kind;

    public SingletonProvider(int kind) {
        this.kind = kind;
    }

    public final BrIdMap provide() {
        switch (kind) {
            case 1:
                return KindOneHolder.VALUE;
            case 2:
                return KindTwoHolder.VALUE;
            case 3:
                return KindThreeHolder.VALUE;
            default:
                return DefaultKindHolder.VALUE;
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 1: return provide();
            case 2: return provide();
            case 3: return provide();
            default: return provide();
        }
    }
}
