/*
 * Extends the base event map with the SDK's error code and message, so Dart receives posId, action
 * "onAdError", errCode and errMsg in one flat map.
 */
package com.zero.flutter_gromore_ads.event;

import java.util.Map;

/**
 * An "onAdError" event with the SDK's error code and message.
 */
public class AdErrorEvent extends AdEvent {
    private final int errCode;
    private final String errMsg;

    public AdErrorEvent(String posId, int errCode, String errMsg) {
        super(posId, "onAdError");
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public Map<String, Object> toMap() {
        // Starts from the parent's map so the two extra keys sit beside posId and action.
        Map<String, Object> map = super.toMap();
        map.put("errCode", errCode);
        map.put("errMsg", errMsg);
        return map;
    }
}
