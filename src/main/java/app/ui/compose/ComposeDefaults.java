/*
 * Holds one shared static provider whose default value is NoteChapter.INSTANCE.
 */
package app.ui.compose;

import state.StaticValueProvider;

public abstract class ComposeDefaults {
    public static final StaticValueProvider DEFAULT_PROVIDER = new StaticValueProvider(NoteChapter.INSTANCE);
}
