// Stand-in for IntelliJ's LicensingFacade (IntelliJ cannot run here): only the members the plug-in and the host call.
// It stands in for the marketplace's licensing: getInstance() gives nothing, so every product is unlicensed,
// until a test's own call to setInstance hands in a facade with a confirmation stamp. The host never sets one.
package com.intellij.ui;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class LicensingFacade {
    private static LicensingFacade instance;

    private final String licensedTo;
    private final Date expirationDate;
    private final Map<String, String> confirmationStamps;

    public LicensingFacade(String licensedTo, Date expirationDate, Map<String, String> confirmationStamps) {
        this.licensedTo = licensedTo;
        this.expirationDate = expirationDate;
        this.confirmationStamps = confirmationStamps;
    }

    public static LicensingFacade getInstance() {
        return instance;
    }

    public static void setInstance(LicensingFacade facade) {
        instance = facade;
    }

    public String getLicensedToMessage() {
        return licensedTo;
    }

    public Date getLicenseExpirationDate() {
        return expirationDate;
    }

    public Date getExpirationDate(String productCode) {
        // One date serves every stamped product; IntelliJ keeps a date per product.
        return confirmationStamps.containsKey(productCode) ? expirationDate : null;
    }

    public String getConfirmationStamp(String productCode) {
        return confirmationStamps.get(productCode);
    }

    public List<String> getLicenseRestrictionsMessages() {
        return List.of();
    }
}
