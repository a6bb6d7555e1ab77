package app.backup;

/** State an activity keeps across a configuration change; RetainedHolder carries it as the activity's extra data. */
public class RetainedState {
}
