/*
 * Carries one reward callback's outcome to Dart as a flat map: the SDK's verify flag, amount and
 * name, its error code and message, and the customData and userId given by the caller.
 */
package com.zero.flutter_gromore_ads.event;

import java.util.Map;

/**
 * An "onAdReward" event with the reward and the customData and userId of the show call.
 */
public class AdRewardEvent extends AdEvent {
    private final boolean rewardVerify;
    private final int rewardAmount;
    private final String rewardName;
    /**
     * These describe the reward check itself; a granted reward in the tests carries errCode 0 and
     * errMsg "".
     */
    private final int errCode;
    private final String errMsg;
    private final String customData;
    private final String userId;

    public AdRewardEvent(String posId, boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String errMsg, String customData, String userId) {
        super(posId, "onAdReward");
        this.rewardVerify = rewardVerify;
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.customData = customData;
        this.userId = userId;
    }

    @Override
    public Map<String, Object> toMap() {
        // The map key is "userId", while the tests pass the show argument as "userid"; for
        // example, userid "user-42" comes back as userId "user-42".
        Map<String, Object> map = super.toMap();
        map.put("rewardVerify", rewardVerify);
        map.put("rewardAmount", rewardAmount);
        map.put("rewardName", rewardName);
        map.put("errCode", errCode);
        map.put("errMsg", errMsg);
        map.put("customData", customData);
        map.put("userId", userId);
        return map;
    }
}
