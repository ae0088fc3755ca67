/*
 * Holds a name and a content string for one of two kinds, a letter or ROM info, with the kind
 * fixed at construction. toString picks its format by kind, and toJsonObject parses content as
 * JSON on demand.
 */
package app.mail.model;

import app.log.LogUtil;

import android.text.TextUtils;

import org.json.JSONObject;

public final class MailEnvelope {

    // 0: letter with envelope name and body, 1: rom info with name and version
    public final int kind;
    public String content;
    public String name;

    /**
     * Name and content stay null until they are assigned.
     */
    public MailEnvelope() {
        kind = 1;
    }

    public MailEnvelope(String envName, String body) {
        kind = 0;
        this.name = envName;
        this.content = body;
    }
    /**
     * Returns null for null or empty content and for content that fails to parse; the error is
     * logged. Otherwise it builds a new JSONObject on every call.
     */
    public JSONObject toJsonObject() {
        if (TextUtils.isEmpty(this.content)) {
            return null;
        } else {
            try {
                return new JSONObject(this.content);
            } catch (Exception e) {
                LogUtil.e(e);
            }
            return null;
        }
    }
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "<Letter envelop=" + name + " body=" + content + ">";
            // Any kind other than 0 prints as ROM info, with content shown as the version.
            default:
                return "RomInfo{name=" + name + ", version=" + content + "}";
        }
    }
}
