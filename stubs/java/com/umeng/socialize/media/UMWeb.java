// Stand-in for UMeng share's UMWeb (com.umeng.socialize.media.UMWeb): a link with its title.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The thumbnail is not sent by the share sheet. */
    public void setThumb(UMImage thumb) {
    }

    /** The description is not sent by the share sheet. */
    public void setDescription(String description) {
    }

    public String getTitle() {
        return title;
    }

    public String toUrl() {
        return url;
    }
}
