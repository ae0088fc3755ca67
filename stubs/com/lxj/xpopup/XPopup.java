// Stand-in for XPopup (com.lxj.xpopup, not served): the popup builder. Only the attach list is
// used (apk export menus); the look-only options are kept and have no effect.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        @Nullable
        private View atView;
        private boolean hasShadowBg = true;
        private boolean isTouchThrough;
        private boolean isDestroyOnDismiss;
        private boolean isCenterHorizontal;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isTouchThrough(boolean isTouchThrough) {
            this.isTouchThrough = isTouchThrough;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** The view the popup is attached to. */
        public Builder atView(@NonNull View atView) {
            this.atView = atView;
            return this;
        }

        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            this.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        /** A list of data (with icons, paired by index) attached to atView. */
        public AttachListPopupView asAttachList(@NonNull String[] data, @Nullable int[] iconIds,
                                                @Nullable OnSelectListener selectListener) {
            if (atView == null) {
                throw new IllegalArgumentException("atView() must be set before asAttachList()");
            }
            return new AttachListPopupView(context, atView, data, iconIds, selectListener);
        }
    }
}
