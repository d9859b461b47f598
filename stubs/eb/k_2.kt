// Stand-in for kotlinx-serialization-json's JsonDecoder (the JSON module is not in this build), which the JSON helpers
// merged into app.util2.UtilsKt name k_2. No app code decodes JSON through it.
package eb

import kotlinx.serialization.encoding.Decoder

/**
 * Adds no members to Decoder, unlike kotlinx-serialization-json's JsonDecoder, which also has json
 * and decodeJsonElement.
 */
interface k_2 : Decoder
