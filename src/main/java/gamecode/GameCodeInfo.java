/*
 * Serializable holder for one queried code, with its key and content, filled through the setters
 * from the query reply's gameCode and content fields.
 */
package gamecode;

import java.io.Serializable;

/**
 * CDKey信息
 */

public class GameCodeInfo implements Serializable {

    /**
     * GameCode key
     */
    public String cdkey;

    /**
     * GameCode内容
     */
    public String content;

    public String getCdkey() {
        return cdkey;
    }

    public String getContent() {
        return content;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
