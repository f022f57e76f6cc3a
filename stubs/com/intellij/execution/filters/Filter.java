// Stand-in for IntelliJ's Filter (IntelliJ cannot run here): only the members the plug-in and the host call.
package com.intellij.execution.filters;

public interface Filter {

    Result applyFilter(String line, int entireLength);

    class Result {
    }
}
