/*
 * Supplies the editor behind a language-aware text field held by a QueryPanel. It takes the
 * superclass editor and turns it into a multi-line one with a 16-point font, both scrollbars, line
 * numbers and folding. Creating an editor can also set the shared ConsoleSettings.enabled flag
 * when QueryPanel.suppressed is set.
 */
import com.intellij.lang.Language;
import com.intellij.openapi.editor.EditorSettings;
import com.intellij.openapi.editor.actions.IncrementalFindAction;
import com.intellij.openapi.editor.ex.EditorEx;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LanguageTextField;

class LargeLanguageField extends LanguageTextField {

    /**
     * Constructs an instance bound to the enclosing QueryPanel
     *
     * @param   outer   the enclosing QueryPanel
     */
    LargeLanguageField(
        QueryPanel outer,
        Language language,
        Project project,
        String text
    ) {
        super(language, project, text);
        this.outer = outer;
    }

    /**
     * {@inheritDoc}
     *
     * This implementation configures the returned editor for multi-line
     * editing.
     */
    @Override
    protected EditorEx createEditor() {
        EditorEx editor = super.createEditor();
        editor.setOneLineMode(false);
        editor.setFontSize(16);
        editor.setBorder(null);
        editor.setHorizontalScrollbarVisible(true);
        editor.setVerticalScrollbarVisible(true);
        // Marks this editor so that incremental find does not run in it.
        editor.putUserData(IncrementalFindAction.SEARCH_DISABLED, true);

        EditorSettings settings = editor.getSettings();
        settings.setLineMarkerAreaShown(false);
        settings.setLineNumbersShown(true);
        // With soft wraps off, long lines stay whole and are reached through the horizontal
        // scrollbar shown above.
        settings.setUseSoftWraps(false);
        settings.setAutoCodeFoldingEnabled(true);
        settings.setFoldingOutlineShown(true);
        settings.setWheelFontChangeEnabled(true);

        // This runs each time an editor is created. It only ever sets the static flag to true and
        // never clears it.
        if (QueryPanel.suppressed) {
            ConsoleSettings.enabled = true;
        }

        return editor;
    }

    /**
     * The enclosing QueryPanel
     */
    final QueryPanel outer;
}
