/*
 * A zero-argument action whose variant picks between a connection-manager step and a post-copy
 * step that carries the source file's modification time over to the copy. Both branches cast the
 * receiver, argument and extra values captured at construction to the types they need.
 */
package androidx.room;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.fileops.FileCopyTask;
import app.fileops.FileOperations;

import kotlin.Unit;

import models.FileDirItem;

import roominternals.BaseRoomConnectionManager;

public final class d_2 implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Comparable d;

    public d_2(Object receiver, Object argument, Comparable extra, int variant) {
        this.a = variant;
        this.b = receiver;
        this.c = argument;
        this.d = extra;
    }

    @Override // ga.Action
    public final Object invoke() {
        // Variant 0 returns the driver-wrapper result; every other value breaks out and runs the
        // file branch below.
        switch (this.a) {
            default: {
                break;
            }
            case 0: {
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) this.b,
                        (BaseRoomConnectionManager.DriverWrapper) this.c, (String) this.d);
            }
        }
        FileCopyTask copyTask = (FileCopyTask) this.b;
        FileDirItem source = (FileDirItem) this.c;
        FileDirItem destination = (FileDirItem) this.d;
        Context context = copyTask.context;
        // Reads the "keep_last_modified" flag, treating a missing entry as true. When the flag is
        // false, neither the timestamp copy nor the path scan happens.
        if (com.bumptech.glide.e_2.j(context).prefs.getBoolean("keep_last_modified", true)) {
            copyTask.copyLastModified(source, destination);
            FileOperations.scanPath(context, destination.path, null);
        }
        return Unit.INSTANCE;
    }
}
