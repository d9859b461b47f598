/*
 * Parses one license metadata line into a ThirdPartyLicenseMetadata. The whole line must match the
 * shared pattern, and the libraryName, offset and length groups are then read from the match.
 */
package app.network

object LicenseMetadataFunction : (String) -> ThirdPartyLicenseMetadata {

    override fun invoke(line: String): ThirdPartyLicenseMetadata {
        val groups = LicenseParser.PATTERN.matchEntire(line)?.groups ?: throw IllegalArgumentException(
            "Metadata line invalid: $line"
        )
        val libraryName = groups["libraryName"]?.value ?: throw IllegalArgumentException(
            "Metadata library name invalid: $line"
        )
        // Offset is read as a Long and length as an Int. A missing group, or text that does not
        // parse into that type, throws IllegalArgumentException with the line in its message.
        val offset = groups["offset"]?.value
            ?.toLongOrNull() ?: throw IllegalArgumentException(
            "Metadata offset invalid: $line"
        )
        val length = groups["length"]?.value?.toIntOrNull() ?: throw IllegalArgumentException(
            "Metadata length invalid: $line"
        )
        return ThirdPartyLicenseMetadata(libraryName, offset, length)
    }
}
