/*
 * Routes a one-argument call to a behaviour selected by kind, casting the stored owner and the
 * argument to whatever that kind expects. Kinds cover applying window insets to a toolbar, storing
 * a created AlertDialog on its holder, selecting a tab and collecting media ids by path. Others
 * signal completion or cancellation on a throwable, filter a transformed throwable, build or
 * describe serializer descriptors, or store a delete callback. invoke does the dispatch and hands
 * several kinds to helper methods that test kind again. Such a helper sends any kind outside the
 * ones it tests for to its last branch.
 */
package app.export

import android.database.Cursor
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.tabs.TabLayout
import com.utils.antivirustoolkit.R
import kotlin.coroutines.Continuation as ContinuationHandle
import defaults.DefaultActions
import descriptors.ClassDescriptor
import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import dialogs.AlertDialogHolder
import encoders.TreeWriter
import files.FileUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import nodes.DeleteConfirmCallback
import app.security.PasswordPrompt
import app.dialogs.ConfirmDialog
import sections.AppSectionDao
import serialization.polymorphic.PolymorphicSerializer
import serialization.Serializer
import serialization.SerializerHolder
import serializers.AnnotatedSerializer
import serializers.GeneratedDescriptor
import serializers.TypeDescriptors
import kotlinx.coroutines.CompletableJob as PendingTask
import app.utils.CursorUtils

/** One-argument callback; [kind] selects what is done with [owner] and the argument. */
class DialogCallback(
    val owner: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Returns Unit except for kinds 9, 14 and 16 and any kind not listed, which return a value
     * instead.
     */
    override fun invoke(value: Any?): Any? {
        if (kind != 0) {
            // Kinds 1, 2, 3, 5 and 6 all receive a built dialog and go to setDialog.
            if (kind != 1 && kind != 2 && kind != 3 && kind != 5 && kind != 6) {
                if (kind == 4) {
                    // The argument is a tab index, so 2 selects the third tab. getTabAt gives null
                    // for an index outside the layout, and then nothing is selected; a missing tab
                    // layout view fails the !!.
                    val tabAt =
                      (owner as View).findViewById<TabLayout>(R.id.dialog_tab_layout)!!.getTabAt((value as Number).toInt())
                    tabAt?.select()
                } else if (kind == 7) {
                    val cursor = value as Cursor
                    try {
                        // A zero id is skipped, and any read failure is swallowed, so a bad row
                        // leaves the map unchanged. The key is the DATA path, which may be null,
                        // and a later row with the same path overwrites the earlier id.
                        val videoId = CursorUtils.getLongValue(cursor, MediaStore.MediaColumns._ID)
                        if (videoId != 0L) {
                            (owner as HashMap<String, Long>)[CursorUtils.getStringOrNull(cursor, MediaStore.MediaColumns.DATA)] =
                              videoId
                        }
                    } catch (ignored: Exception) {
                    }
                } else if (kind != 8 && kind != 10 && kind != 11) {
                    if (kind == 9) {
                        // Keeps the transformed throwable only if it preserves the message. If th1
                        // has message "x", a th2 with message "x" passes, as does a th2 whose
                        // message equals th1.toString(). Any other result, or a throw from
                        // transform, gives null.
                        val th1 = value as Throwable
                        val transform = owner as Function1<Throwable, Any?>
                        try {
                            val th2 = transform.invoke(th1) as Throwable
                            if (!(th1.message == th2.message || th2.message == th1.toString())) {
                                return null
                            }
                            return th2
                        } catch (th: Throwable) {
                            return null
                        }
                    } else if (kind == 12 || kind == 13 || kind == 15 || kind == 17) {
                        // Kinds 12, 13, 15 and 17 add to the given builder and return Unit.
                        buildDescriptor(value as DescriptorBuilder)
                    } else if (kind == 14 || kind == 16) {
                        // Kind 14 reads a ClassDescriptor and kind 16 a GeneratedDescriptor,
                        // producing "name: serialName" for element i; describeElement builds the
                        // same text.
                        val i = (value as Number).toInt()
                        if (kind != 14) {
                            val descriptor = owner as GeneratedDescriptor
                            return "${descriptor.elementNames[i]}: ${descriptor.getElementDescriptor(i).serialName()}"
                        } else {
                            val classDescriptor = owner as ClassDescriptor
                            return "${classDescriptor.elementNames[i]}: ${classDescriptor.elementDescriptors[i].serialName()}"
                        }
                    } else if (kind != 18 && kind != 19) {
                        // Every remaining kind only casts its argument as a list, without reading
                        // it, and answers with owner as the serializer.
                        value as List<*>
                        return owner as Serializer
                    } else {
                        setNode(value as DeleteConfirmCallback)
                    }
                } else {
                    // Kinds 8, 10 and 11 ignore the throwable's content and only signal owner.
                    invoke(value as Throwable)
                }
            } else {
                setDialog(value as AlertDialog)
            }
        } else {
            // Kind 0 asks for system bars and IME together, which resolves each side to the larger
            // inset; a 48 px navigation bar under a 900 px keyboard gives bottom 900.
            val insets = ((value as WindowInsetsCompat)
              .getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()))
            val toolBarController = (owner as ToolbarController)
            val top = insets.top
            val bottom = insets.bottom
            toolBarController.applyInsets(top, bottom)
        }
        return Unit
    }

    /**
     * Kind 8 resumes the continuation successfully and kind 10 completes the job; every other kind
     * cancels a CancellationTokenSource, so from invoke that is kind 11.
     */
    operator fun invoke(e: Throwable) {
        if (kind != 8) {
            if (kind != 10) {
                (owner as CancellationTokenSource).cancel()
            } else {
                (owner as PendingTask).complete()
            }
        } else {
            (owner as ContinuationHandle<Unit>).resumeWith(Result.success(Unit))
        }
    }

    /**
     * Not reached from invoke; any kind other than 14 is read as a GeneratedDescriptor.
     */
    fun describeElement(i: Int): String {
        return if (this.kind != 14) {
            val descriptor = this.owner as GeneratedDescriptor
            "${descriptor.elementNames[i]}: ${descriptor.getElementDescriptor(i).serialName()}"
        } else {
            val classDescriptor = this.owner as ClassDescriptor
            "${classDescriptor.elementNames[i]}: ${classDescriptor.elementDescriptors[i].serialName()}"
        }
    }

    /**
     * Kind 5 targets a PasswordPrompt and kinds 1, 2 and 3 an AlertDialogHolder; any other kind,
     * which from invoke means 6, targets a ConfirmDialog.
     */
    fun setDialog(dialog: AlertDialog) {
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 5) {
                        (owner as ConfirmDialog).dialog = dialog
                    } else {
                        (owner as PasswordPrompt).dialog = dialog
                    }
                } else {
                    (owner as AlertDialogHolder).dialog = dialog
                }
            } else {
                (owner as AlertDialogHolder).dialog = dialog
            }
        } else {
            (owner as AlertDialogHolder).dialog = dialog
        }
    }

    /**
     * The element calls run in the order written, so elements are added as type then value, or as
     * first, second, third.
     */
    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            // Falls back to an empty list when the holder's first serializer, its descriptor or
            // its annotations are null.
            12 -> {
                val fallback = (owner as SerializerHolder)
                  .first
                val descriptor = fallback?.descriptor
                val annotations = descriptor?.annotations
                val list = annotations ?: emptyList()
                builder.annotations = list
            }
            13 -> {
                DescriptorBuilder.element(
                  builder,
                  "type",
                  TypeDescriptors.TYPE_NAME
                )
                val polymorphic = (owner as PolymorphicSerializer<*>)
                // The value element gets a contextual descriptor named after the base class; base
                // class a.B gives "kotlinx.serialization.Polymorphic<a.B>".
                val valueDescriptor = FileUtils.buildDescriptor(
                  "kotlinx.serialization.Polymorphic<" + polymorphic.baseClass.qualifiedName + ">",
                  ContextualKind.INSTANCE, arrayOf<Descriptor>(),
                  DefaultActions.EMPTY_BUILDER
                )
                DescriptorBuilder.element(
                  builder,
                  "value",
                  valueDescriptor
                )
                builder.annotations = polymorphic.noArgs
            }
            15 -> {
                builder.annotations = (owner as AnnotatedSerializer).annotations
            }
            else -> {
                // Kind 17, and any other kind that reaches here, needs all three serializers on
                // the holder: a null first fails the !!, and second and third must be Serializers.
                val holder = owner as SerializerHolder
                DescriptorBuilder.element(
                  builder,
                  "first",
                  holder.first!!.descriptor
                )
                DescriptorBuilder.element(
                  builder,
                  "second",
                  (holder.second as Serializer).descriptor
                )
                DescriptorBuilder.element(
                  builder,
                  "third",
                  (holder.third as Serializer).descriptor
                )
            }
        }
    }

    /**
     * Kind 18 stores node under the tag on top of owner's tag stack, which must be non-empty and
     * hold a String; any other kind, 19 from invoke, puts node into a Ref.
     */
    fun setNode(node: DeleteConfirmCallback) {
        if (kind != 18) {
            (owner as Ref.ObjectRef<in DeleteConfirmCallback>).element = node
        } else {
            (owner as TreeWriter).putElement(owner.tagStack.last() as String, node)
        }
    }
}
