/*
 * Subclasses Section without adding or overriding any member, so it keeps all of Section's
 * behavior.
 */
package app.ui3;

import app.sections.Section;

public final class EmptySection extends Section {
}
