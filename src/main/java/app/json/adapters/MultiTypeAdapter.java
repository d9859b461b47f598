/*
 * Implements several unrelated callback interfaces in one class, with the int fixed at
 * construction choosing which branch each callback runs. The read path turns JSON objects into
 * report models (rollout assignments, binary images, threads, architecture mappings) or hands the
 * reader to JsonHelpers. The thread branch builds a second adapter with type 7 to read each frame
 * of its list. Required fields are tracked with bit flags or null checks, and an
 * IllegalStateException names every absent one. The same type value means different things in
 * different callbacks, and unlisted values fall to each method's default branch.
 */
package app.json.adapters;

import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.notification.BaseBottomSheetDialog;

import report.BinaryImageModel;
import report.CrashReport;
import report.RolloutAssignmentBuilder;
import report.ThreadModel;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.util.FileUtility;

import dialogs.ConfirmDialog;

import io.bidmachine.Function;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.ads.networks.nast.NastParams;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.util.List;

import dao.AppSectionDao;

import converter.TaskConverter;

/**
 * Multi-purpose adapter; the behaviour of every callback is selected by {@code type}.
 */
public final class MultiTypeAdapter implements JsonDecoder, TaskConverter, SuccessContinuation, OnApplyWindowInsetsListener,
FileUtility.ObjectInputStreamProvider, LazyValue, Function {


	/**
	 * Branch selector for every callback. Because each method switches on its own set of values, 9
	 * encodes a crash report in apply but falls to readFrame in read.
	 */
	public final int type;

	public MultiTypeAdapter(int type) {
		super();
		this.type = type;
    };

	/**
	 * For type 9 the value must be a CrashReport, or the cast throws ClassCastException. It is
	 * encoded with REPORT_ENCODER and returned as UTF-8 bytes. Type 28 and every other value
	 * delegate to NastParams.
	 */
	@Override
	public final Object apply(Object value) {
		switch (type) {
		case 9:
			CrashReport report = (CrashReport) value;
			return JsonHelpers.REPORT_ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
		case 28:
			return NastParams.b(value);
		default:
			return NastParams.a(value);
		}
	}

	/**
	 * Ignores both its argument and type, and returns an already completed task whose result is
	 * null.
	 */
	@Override
	public final Task then(Object sessionData) {
		return Tasks.forResult(null);
	}


	/**
	 * Expects the reader at the start of the value. Object branches consume through endObject, so
	 * the caller's reader ends up just past the parsed value.
	 */
	@Override
	public final Object read(JsonReader reader) throws IOException {
		switch (type) {
			case 0:
				// Rollout assignment. Unknown names are skipped, and bit 1 of initBits records
				// that templateVersion was present before build is called.
				RolloutAssignmentBuilder assignmentBuilder;
				assignmentBuilder = new RolloutAssignmentBuilder();

				reader.beginObject();
				while (reader.hasNext()) {
					String assignmentField = reader.nextName();

					switch (assignmentField) {

					case "rolloutVariant":
						// The nested rolloutVariant object fills this builder field by field.
						// Other names inside it are skipped, and absent ids are left for
						// buildRolloutVariant to handle.
						AppSectionDao variantBuilder = new AppSectionDao(20);
						reader.beginObject();
						while (reader.hasNext()) {
							String variantField = reader.nextName();
							if (variantField.equals("variantId")) {
								String variantId;
								variantId = reader.nextString();
								if (variantId == null) {
									throw new NullPointerException("Null variantId");
								}
								variantBuilder.variantId = variantId;
							} else if (variantField.equals("rolloutId")) {
								String rolloutId;
								rolloutId = reader.nextString();
								if (rolloutId == null) {
									throw new NullPointerException("Null rolloutId");
								}
								variantBuilder.rolloutId = rolloutId;
							} else {
								reader.skipValue();
							}
						}
						reader.endObject();
						assignmentBuilder.rolloutVariant = variantBuilder.buildRolloutVariant();
						break;
						
					case "parameterValue":
						String parameterValue;
						parameterValue = reader.nextString();
						if (parameterValue == null) {
							throw new NullPointerException("Null parameterValue");
						} 
						assignmentBuilder.parameterValue = parameterValue;
						break;
						
					case "parameterKey":
						String parameterKey;
						parameterKey = reader.nextString();
						if (parameterKey == null) {
							throw new NullPointerException("Null parameterKey");
						} 
						assignmentBuilder.parameterKey = parameterKey;
						break;
					case "templateVersion":
						assignmentBuilder.templateVersion = reader.nextLong();
						assignmentBuilder.initBits = (byte) (assignmentBuilder.initBits | 1);

						break;
					default:
						reader.skipValue();
						break;

					}

				}
				reader.endObject();
				return assignmentBuilder.build();

			case 6:
				reader.beginObject();

				// Bit 1 marks baseAddress and bit 2 marks size, because zero cannot signal absence
				// for longs. Name presence is tracked by null instead.
				byte imageFlags;
				String imageName;
				String uuid;
				long baseAddress;
				long size;
				imageFlags = 0;
				imageName = null;
				uuid = null;
				baseAddress = 0;
				size = 0;
				while (reader.hasNext()) {
					String imageField = reader.nextName();
					switch (imageField) {
					case "baseAddress":
						baseAddress = reader.nextLong();
						imageFlags |= 1;
						break;
					case "size":
						size = reader.nextLong();
						imageFlags |= 2;
						break;
					case "name":
						imageName = reader.nextString();
						if (imageName == null) {
							throw new NullPointerException("Null name");
						}
						break;
					case "uuid":
						// uuid is optional. When present, its Base64 text is decoded to bytes and
						// then read as a string in CrashReport.CHARSET.
						byte[] uuidBytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
						uuid = new String(uuidBytes, CrashReport.CHARSET);
						break;
					default:
						reader.skipValue();
						break;
					}
				}



				reader.endObject();
					// The check runs only after endObject, so field order in the JSON does not
					// matter. For example, {"baseAddress":4096,"name":"libc"} leaves imageFlags at
					// 1, and the exception text is built from the prefix and " size".
					if (imageFlags != 3 || imageName == null) {
					StringBuilder missingImage = new StringBuilder();
					if ((imageFlags & 1) == 0) {
						missingImage.append(" baseAddress");
					}
					if ((imageFlags & 2) == 0) {
						missingImage.append(" size");
				}
				if (imageName == null) {
						missingImage.append(" name");
				}
				throw new IllegalStateException(com.google.android.gms.internal.ads.a_2.i("Missing required properties:", missingImage));
					}

				return new BinaryImageModel(baseAddress, size, imageName, uuid);



			// Types 2 and 1 both delegate to JsonHelpers.readValue.
			case 2:
				return JsonHelpers.readValue(reader);

			case 5:
				// Thread model. importance is marked by bit 1 of threadFlags, while name and
				// frames are tracked by null.
				reader.beginObject();
				String threadName;
				List frames;
				int importance;
				byte threadFlags;
				threadName = null;
				frames = null;
				importance = 0;
				threadFlags = 0;
				while (reader.hasNext()) {
				String threadField = reader.nextName();
				switch (threadField) {
				case "importance":
					importance = reader.nextInt();
					threadFlags = (byte) (threadFlags | 1);
					break;
				case "frames":
					// Each element of the frames array goes through a fresh type-7 adapter, which
					// delegates to JsonHelpers.readFrame.
					frames = JsonHelpers.readList(reader, new MultiTypeAdapter(7));
					if (frames == null) {
						throw new NullPointerException("Null frames");
					}
					break;
				case "name":
					threadName = reader.nextString();
					if (threadName == null) {
						throw new NullPointerException("Null name");
					}
					break;
				default:
					reader.skipValue();

				}

				}



				reader.endObject();
				// For example, {"name":"main","frames":[]} never sets bit 1, so the missing list
				// is " importance". An empty frames list is accepted.
				if ((threadFlags & 1) != 1 || threadName == null || frames == null) {
					StringBuilder missingThread = new StringBuilder();
				if (threadName == null) {
					missingThread.append(" name");
				}
			if ((threadFlags & 1) == 0) {
				missingThread.append(" importance");
			}
		if (frames == null) {
				missingThread.append(" frames");
		}
		throw new IllegalStateException(com.google.android.gms.internal.ads.a_2.i("Missing required properties:", missingThread));
			}
		return new ThreadModel(threadName, importance, frames);
			


			case 3:
				return JsonHelpers.readEntry(reader);

			case 7:
				return JsonHelpers.readFrame(reader);

			case 4:
				// Architecture mapping. arch, libraryName and buildId go into this builder,
				// unknown names are skipped, and buildArchMapping produces the result.
				ConfirmDialog mappingBuilder = new ConfirmDialog(10);
				reader.beginObject();
				while (reader.hasNext()) {
				String mappingField = reader.nextName();
				switch (mappingField) {
				case "arch":

						String arch = reader.nextString();
						if (arch == null) {
						throw new NullPointerException("Null arch");
						}
						mappingBuilder.arch = arch;
						break;

				case "libraryName":
					String libraryName = reader.nextString();
						if (libraryName == null) {
						throw new NullPointerException("Null libraryName");
						}
						mappingBuilder.libraryName = libraryName;
						break;
				case "buildId":
						String buildId = reader.nextString();
						if (buildId == null) {
							throw new NullPointerException("Null buildId");
						}
						mappingBuilder.buildId = buildId;
					break;

		default:
			reader.skipValue();
			break;
			}
			}
			reader.endObject();
			return mappingBuilder.buildArchMapping();
			


			case 1:
				return JsonHelpers.readValue(reader);

			default:
				return JsonHelpers.readFrame(reader);

			}
	}

	/**
	 * Delegates to FileUtility whatever the type value.
	 */
	@Override
	public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
		return FileUtility.a(inputStream);
	}

	@Override
	public final Object get() {
		Object params;

		// Types 15 through 26 each map to a distinct static factory on AdaptiveRenderingParams,
		// and any other value uses b().
		switch (type) {
		case 15:
			params = AdaptiveRenderingParams.e();
			break;
		case 16:
			params = AdaptiveRenderingParams.c();
			break;
		case 17:
			params = AdaptiveRenderingParams.f();
			break;
		case 18:
			params = AdaptiveRenderingParams.d();
			break;
		case 19:
			params = AdaptiveRenderingParams.k();
			break;
		case 20:
			params = AdaptiveRenderingParams.h();
			break;
		case 21:
			params = AdaptiveRenderingParams.g();
			break;
		case 22:
			params = AdaptiveRenderingParams.o();
			break;
		case 23:
			params = AdaptiveRenderingParams.m();
			break;
		case 24:
			params = AdaptiveRenderingParams.j();
			break;
		case 25:
			params = AdaptiveRenderingParams.i();
			break;
		case 26:
			params = AdaptiveRenderingParams.a();
			break;
		default:
			params = AdaptiveRenderingParams.b();
			break;
		}
		return params;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
		WindowInsetsCompat result;
		int style;
		// Type 12 returns CONSUMED, so no insets reach the view's children. Other types delegate
		// to AdActivity.a with the same view and insets.
		switch (type) {
		case 12:
		style = BaseBottomSheetDialog.STYLE_DEFAULT;
		result = WindowInsetsCompat.CONSUMED;
		break;

		default:
		result = AdActivity.a(view, windowInsets);
		break;
		}
		return result;
	}

}
