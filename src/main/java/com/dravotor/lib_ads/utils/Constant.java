/*
 * Holds the built-in ad configuration that AdsManager.init uses when its config argument is null
 * or empty.
 */
package com.dravotor.lib_ads.utils;

public class Constant {
       /**
        * A JSON array with one platform entry holding its ids, desc and order, plus an info list
        * of five ad types, each with an adid and w.
        */
       public static final String ad_config = "[{\"platform\":\"topon\",\"appid\":\"YOUR_TOPON_APP_ID\"," +
               "\"name\":\"YOUR_TOPON_APP_KEY\",\"desc\":\"ydtou\",\"order\":1," +
               "\"info\":[{\"type\":\"splash\",\"adid\":\"YOUR_SPLASH_AD_ID\",\"w\":100}," +
               "{\"type\":\"banner\",\"adid\":\"YOUR_BANNER_AD_ID\",\"w\":100,\"width\":84}," +
               "{\"type\":\"reward\",\"adid\":\"YOUR_REWARD_AD_ID\",\"w\":50}," +
               "{\"type\":\"interaction\",\"adid\":\"YOUR_INTERACTION_AD_ID\",\"w\":100}," +
               "{\"type\":\"video\",\"adid\":\"YOUR_VIDEO_AD_ID\",\"w\":100}]}]";

}
