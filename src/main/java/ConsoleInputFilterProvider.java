import com.intellij.execution.filters.ConsoleFilterProvider;
import com.intellij.execution.filters.Filter;
import com.intellij.openapi.project.Project;

// Hands the run console's lines to the SQL log filter.
public class ConsoleInputFilterProvider implements ConsoleFilterProvider {

    @Override
    public Filter[] getDefaultFilters(Project project) {
        // Every call makes a new filter, each bound to the given project.
        return new Filter[]{new ConsoleInputFilter(project)};
    }
}
