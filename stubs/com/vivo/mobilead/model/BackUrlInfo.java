/*
 * Stand-in, not the vivo ad SDK: the link back to the app that an ad's landing page offers.
 * The stand-in opens no landing page, so it keeps nothing.
 */
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String buttonName) {
    }
}
