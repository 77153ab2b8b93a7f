/*
 * Stand-in, not the vivo ad SDK: an ad's parameters. Of them the stand-in ads use only the
 * position id; the back link and the orientation are taken and dropped.
 */
package com.vivo.mobilead.unified.base;

public class AdParams {

    final String positionId;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(com.vivo.mobilead.model.BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
