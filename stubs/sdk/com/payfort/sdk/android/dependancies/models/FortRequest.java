// Stand-in for the payment gateway SDK's FortRequest (the gateway can't be had here): the request of one payment.
package com.payfort.sdk.android.dependancies.models;

import java.util.Map;

public class FortRequest {
    private Map<String, Object> requestMap;
    private boolean showResponsePage;

    public Map<String, Object> getRequestMap() { return requestMap; }

    public void setRequestMap(Map<String, Object> requestMap) { this.requestMap = requestMap; }

    public boolean getShowResponsePage() { return showResponsePage; }

    public void setShowResponsePage(boolean showResponsePage) { this.showResponsePage = showResponsePage; }
}
