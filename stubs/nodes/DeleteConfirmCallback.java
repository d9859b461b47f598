package nodes;

/**
 * Stand-in for kotlinx.serialization's JsonElement (the JSON module is not a dependency), as the
 * library leftovers merged into app.export.DialogCallback (kinds 18 and 19) name it.
 */
public class DeleteConfirmCallback {
}
