package hosts;

/** Something that wraps an activity. */
public interface ActivityHost {
}
