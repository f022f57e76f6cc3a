import com.intellij.lang.Language;
import com.intellij.openapi.editor.ex.EditorEx;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LanguageTextField;

class WrappingLanguageField extends LanguageTextField {

    /**
     * Constructs an instance bound to the enclosing QueryPanel
     *
     * @param   outer   the enclosing QueryPanel
     * @param   language    the language for this field
     * @param   project     the project for this field
     * @param   text        the text to be set in this field
     */
    WrappingLanguageField(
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
     * This implementation overrides the superclass implementation to allow
     * creation of multiline text editors with line wrapping enabled.
     */
    @Override
    protected EditorEx createEditor() {
        EditorEx editor = super.createEditor();
        editor.setOneLineMode(false);
        editor.setFontSize(14);
        editor.setBorder(null);
        editor.setHorizontalScrollbarVisible(false);
        editor.setVerticalScrollbarVisible(true);
        editor.getSettings().setUseSoftWraps(true);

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
