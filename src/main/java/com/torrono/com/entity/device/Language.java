/*
 * Holds three strings for a language entry: zh_lg, a languages value and an id. Each field has a
 * getter and a setter, so an entry can change after it is built. toString prints all three fields
 * for logging.
 */
package com.torrono.com.entity.device;

public class Language {

    private String zh_lg;
    private String languages;
    private String languageId;

    /**
     * The parameters run zh_lg, languages, languageId, which differs from the order toString
     * prints them in.
     */
    public Language(String zh_lg, String languages,String languageId) {
        this.zh_lg = zh_lg;
        this.languages = languages;
        this.languageId = languageId;
    }

    public String getZh_lg() {
        return zh_lg;
    }

    public void setZh_lg(String zh_lg) {
        this.zh_lg = zh_lg;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }
    @Override
    public String toString() {
        return "Language{" +
                "zh_lg='" + zh_lg + '\''+
                "languageId='" + languageId + '\''+
                ", languages='" + languages + '\'' +
                '}';
    }
}
