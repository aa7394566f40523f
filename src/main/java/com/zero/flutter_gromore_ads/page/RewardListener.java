/*
 * Callbacks through which RewardVideoUtil reports show, reward, close and errors.
 */
package com.zero.flutter_gromore_ads.page;

public interface RewardListener {
    void goNext();

    void onError(int code, String message);

    void onShow();

    void reward(boolean verify, int amount, String name);
}
