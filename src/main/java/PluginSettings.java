/*
 * Looks the plug-in up by PLUGIN_ID through PluginManagerCore and reads its name, version and
 * product code from that descriptor. isEnabled only forwards to LicenseState, so the restore jobs
 * and the licence check give one answer.
 */
import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.ide.plugins.PluginManagerCore;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.extensions.PluginId;

// The plug-in's descriptor values, the IDE's version and the licence gate of the restore jobs.
public class PluginSettings {
    /**
     * Must match the id the plug-in is registered under, or getDescriptor returns null.
     */
    static final String PLUGIN_ID = "sqllog.restore";

    public static boolean isEnabled() {
        return LicenseState.isLicensed();
    }

    static IdeaPluginDescriptor getDescriptor() {
        return PluginManagerCore.getPlugin(PluginId.getId(PLUGIN_ID));
    }

    public static String getPluginName() {
        return getDescriptor().getName();
    }

    public static String getPluginVersion() {
        return getDescriptor().getVersion();
    }

    public static String getIdeVersion() {
        return ApplicationInfo.getInstance().getFullVersion();
    }
}
