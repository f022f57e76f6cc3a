/*
 * isLicensed and isProductLicensed give the same answer: true only when a licensing facade exists
 * and returns a confirmation stamp for the product code read from the descriptor that
 * PluginSettings looks up.
 */
import com.intellij.ui.LicensingFacade;

// The plug-in's licence, as the IDE's marketplace licensing confirms it for the plug-in's product code.
public class LicenseState {

    public static boolean isProductLicensed() {
        LicensingFacade facade = LicensingFacade.getInstance();
        // A missing facade counts as unlicensed, as does a missing stamp.
        return facade != null && facade.getConfirmationStamp(getProductCode()) != null;
    }

    public static boolean isLicensed() {
        return isProductLicensed();
    }

    public static String getLicenseDetails() {
        LicensingFacade facade = LicensingFacade.getInstance();
        if (facade == null) {
            return getProductCode() + ": no licensing facade";
        }
        // The stamp is printed as it is, so the text shows "null" when there is none.
        return getProductCode() + ": " + facade.getLicensedToMessage() + ", stamp " + facade.getConfirmationStamp(getProductCode());
    }

    private static String getProductCode() {
        return PluginSettings.getDescriptor().getProductCode();
    }
}
