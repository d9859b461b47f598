// Stand-in for kotlinx-serialization-json's JsonEncoder (the JSON module is not in this build), which the JSON helpers
// merged into app.util2.UtilsKt name q_2. No app code encodes JSON through it.
package eb

import kotlinx.serialization.encoding.Encoder

/**
 * Adds no members to Encoder, unlike kotlinx-serialization-json's JsonEncoder, which also has json
 * and encodeJsonElement.
 */
interface q_2 : Encoder
