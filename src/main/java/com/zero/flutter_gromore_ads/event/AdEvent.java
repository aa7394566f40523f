package com.zero.flutter_gromore_ads.event;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad event for Dart: the ad position id and the action, such as "onAdLoaded".
 */
public class AdEvent {
    private final String posId;
    private final String action;

    public AdEvent(String posId, String action) {
        this.posId = posId;
        this.action = action;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("posId", posId);
        map.put("action", action);
        return map;
    }
}
