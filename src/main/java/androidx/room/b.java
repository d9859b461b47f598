/*
 * Picks one of two jobs at construction and runs it when invoked with one argument. One job
 * forwards a list to the column resolver; the other reports the outcome of a file copy by
 * comparing the number copied with the expected total.
 */
package androidx.room;

import com.utils.antivirustoolkit.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.filemanager.adapter.FileListAdapter;

import roominternals.AmbiguousColumnResolver;

public final class b implements callbacks.Callback {

    /**
     * The variant depends only on which constructor was used: 0 for the resolver form, 1 for the
     * copy-result form.
     */
    public final int a;

    public final int b;

    public final Object c;

    public b(int total, FileListAdapter fileListAdapter) {
        this.a = 1;
        this.b = total;
        this.c = fileListAdapter;
    }

    @Override // ga.Callback
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return AmbiguousColumnResolver.a((List) this.c, this.b, (List) obj);
            default:
                int total = this.b;
                FileListAdapter fileListAdapter = (FileListAdapter) this.c;
                int copiedCount = ((Integer) obj).intValue();
                // Equality is checked before zero, so a total of 0 with 0 copied picks the success
                // string. With a total of 5, a count of 5 gives success, 0 gives failure and 3
                // gives partial.
                if (copiedCount == total) {
                    com.bumptech.glide.e_2.N(R.string.copying_success, fileListAdapter.context, 0);
                } else if (copiedCount == 0) {
                    com.bumptech.glide.e_2.N(R.string.copy_failed, fileListAdapter.context, 0);
                } else {
                    com.bumptech.glide.e_2.N(R.string.copying_success_partial, fileListAdapter.context, 0);
                }
                return Unit.INSTANCE;
        }
    }

    public b(ArrayList resultColumns, int columnIndex) {
        this.a = 0;
        this.c = resultColumns;
        this.b = columnIndex;
    }
}
