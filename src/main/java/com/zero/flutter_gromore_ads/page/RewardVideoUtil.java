/*
 * Loads a reward video through the ad SDK and shows it, forwarding its callbacks to a
 * RewardListener. loadAdWithCallback stores the activity, listener and load-and-show flag, starts
 * the SDK if its config is not ready, then loadAd builds the request. On load the ad is kept and
 * bidding data is logged; on load and on cache, showReward runs when the flag is set and nothing
 * is showing yet. showReward attaches the interaction listener, which reports show, reward, close
 * and skip and releases the ad on close.
 */
package com.zero.flutter_gromore_ads.page;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;

public class RewardVideoUtil {

    private final static String TAG = "RewardVideoUtil";
    private TTRewardVideoAd mttRewardAd;
    private Activity activity;
    private boolean isVertical = true; // 默认是竖屏
    /**
     * Set by loadAdWithCallback; every use checks it for null first.
     */
    public RewardListener rewardListener;
    /**
     * When true, the ad is shown as soon as it loads or caches instead of waiting for a showReward
     * call.
     */
    private boolean isloadAndShow = false;
    /**
     * Guards against a second show, since both the load and the cached callbacks may call
     * showReward.
     */
    private boolean isShowing = false;
    /**
     * Set by a load or cache callback and cleared by a load error; showReward does nothing while
     * it is false.
     */
    private boolean loadSuccess = false;
    /**
     * 视频相关的监听
     */
    private TTRewardVideoAd.RewardAdInteractionListener mTTRewardedAdListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onRewardedAdShow");
            if (null != rewardListener) {
                rewardListener.onShow();
            }

        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "onRewardClick");

        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onRewardedAdClosed");
            if (null != rewardListener) {
                // The listener is told before the ad is released, so the owner drops its reference
                // first.
                rewardListener.goNext();
            }
            releaseAd();
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");

        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "onVideoError");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            Log.i(TAG, "onRewardArrived=" + extraInfo.toString());
            // Amount and name are read from extraInfo through RewardBundleModel.
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
            if (null != rewardListener) {
                rewardListener.reward(isRewardValid, rewardBundleModel.getRewardAmount(), rewardBundleModel.getRewardName());
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            Log.i(TAG, "onRewardVerify " + rewardName + ",rewardAmount=" + rewardAmount);
            if (null != rewardListener) {
                rewardListener.reward(rewardVerify, rewardAmount, rewardName);
            }
        }

        @Override
        public void onSkippedVideo() {
            // A skip is reported through goNext like a close, but the ad is not released here.
            if (null != rewardListener) {
                rewardListener.goNext();
            }
        }

    };

    /**
     * 请求广告
     */
    private void loadAd(String codeId, int orientation) {
        // Any earlier ad is destroyed before a new request replaces it.
        if (mttRewardAd != null && mttRewardAd.getMediationManager() != null) {
            mttRewardAd.getMediationManager().destroy();
        }
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(orientation) // 期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder().setBidNotify(true).build())
                .build();

        //请求广告，调用激励视频广告异步请求接口
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load clears loadSuccess, so a later showReward does nothing until a new
                // load succeeds.
                loadSuccess = false;
                if (null != rewardListener) {
                    rewardListener.onError(code, message);
                }
                Log.d(TAG, "load RewardVideo ad error : " + code + ", " + message);
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                loadSuccess = true;
                mttRewardAd = ad;
                // The bidding, best-price and cache-pool lists are only logged; none of them
                // affects what is shown.
                List<MediationAdEcpmInfo> multibiddinginfo = mttRewardAd.getMediationManager().getMultiBiddingEcpm();
                if (null != multibiddinginfo) {
                    for (MediationAdEcpmInfo info : multibiddinginfo) {
                        Log.d(TAG, "***多阶+client相关信息*** AdNetworkPlatformId " + " AdNetworkRitId:" + info.getSlotId() + "  ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getEcpm() + "  LevelTag:" + info.getLevelTag() + "  ErrorMsg:" + info.getErrorMsg());
                    }
                }


                MediationAdEcpmInfo bestecpm = mttRewardAd.getMediationManager().getBestEcpm();
                if (null != bestecpm){

                    Log.d(TAG, "***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + bestecpm.getReqBiddingType() + "  ReqBiddingType:" + bestecpm.getReqBiddingType() + "  PreEcpm:" + bestecpm.getEcpm() + "  LevelTag:" + bestecpm.getLevelTag() + "  ErrorMsg:" + bestecpm.getErrorMsg());

                }
                List<MediationAdEcpmInfo> cachelist = mttRewardAd.getMediationManager().getCacheList();
                if (null != cachelist) {

                    for (MediationAdEcpmInfo info : cachelist) {
                        Log.d(TAG, "***缓存池的全部信息*** AdNetworkPlatformId " + " ReqBiddingType:" + info.getReqBiddingType() + "  PreEcpm:" + info.getEcpm() + "  LevelTag:" + info.getLevelTag() + "  ErrorMsg:" + info.getErrorMsg());
                    }
                }
                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.getMediationManager().isReady());

                //获取激励视频加载信息
                if (mttRewardAd != null) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getMediationManager().getAdLoadInfo());
                }



                // Example: with isloadAndShow true, if the ad is not ready here showReward leaves
                // isShowing false, so the cached callback below tries again; if it shows here, the
                // cached callback skips it.
                if (isloadAndShow && !isShowing) {
                    showReward();
                }

            }

            @Override
            public void onRewardVideoCached() {
                loadSuccess = true;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i(TAG,"onRewardVideoCached....缓存成功"+ad.getMediationManager().isReady());
                loadSuccess = true;
                if (isloadAndShow && !isShowing) {
                    showReward();
                }
            }
        });
    }

    protected void releaseAd() {
        // Called on close and by RewardVideoPage before it replaces this util; a missing ad or
        // manager is skipped.
        if (mttRewardAd != null && mttRewardAd.getMediationManager() != null) {
            mttRewardAd.getMediationManager().destroy();
        }
    }

    /**
     * 加载广告
     *
     * @param activity        当前上下文Activity
     * @param codeId          广告位ID
     * @param rewardListener  广告回调
     * @param isloadAndShow   是否加载后直接显示
     * @param orientation     期望视频的播放方向
     */
    public void loadAdWithCallback(Activity activity, String codeId, RewardListener rewardListener, boolean isloadAndShow, int orientation) {
        // These fields are set before loading because the asynchronous callbacks read them.
        this.activity = activity;
        this.isloadAndShow = isloadAndShow;
        this.rewardListener = rewardListener;
        //如果sdk的config请求完成
        if (TTAdSdk.isSdkReady()) {
            Log.d(TAG, "load ad 当前config配置存在，直接加载广告");
            loadAd(codeId, orientation);
        } else {
            Log.d(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            // Without a ready config the SDK is started first and the load runs only from its
            // success callback; a start failure goes to onError.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    loadAd(codeId, orientation);
                }

                @Override
                public void fail(int code, String msg) {
                    if (null != rewardListener) {
                        rewardListener.onError(code, msg);
                    }
                }
            });
        }
    }

    /**
     * 展示广告
     */
    public void showReward() {
        // Showing needs both a finished load and a ready mediation manager; otherwise isShowing is
        // reset and nothing is shown, so a later call can retry.
        if (loadSuccess){
            if (mttRewardAd != null && mttRewardAd.getMediationManager().isReady()) {
                //设置广告互动监听回调
                mttRewardAd.setRewardAdInteractionListener(mTTRewardedAdListener);
                mttRewardAd.showRewardVideoAd(activity);
                isShowing = true;
            }
            else {
                isShowing = false;
            }
        }
        else {
            isShowing = false;
        }

    }



}
