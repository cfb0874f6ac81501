/*
 * Keeps app-wide navigation state in one lazily created shared instance: the selected category, a
 * subcategory marker and a flag, each a volatile string so a write on one thread is seen by
 * readers on any other.
 */
package com.pelrador.ayurvedicupchar.category;

public class AppSettings {
    private volatile String title = "";
    private volatile String flag = "false";
    private volatile String category = "";
    private volatile String subcategory = "";
    /**
     * Returns the same object on every call; the holder class is initialized at most once, so the
     * instance is created once, without locking.
     */
    public static AppSettings getInstance() {
        return AppSettings.SingletonHolder.instance;
    }

    // Holder class: the single instance is created when the holder is first loaded.
    private static class SingletonHolder {
        private static final AppSettings instance = new AppSettings();
    }
    public void setFlag(String flag) {
        this.flag=flag;
    }
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }
}
