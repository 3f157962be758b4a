package com.zalberio.midev.language;

/**
 * Operation that deletes data; reports which query language it uses.
 */
public interface IDelete {
    /**
     * Return the language of this delete.
     * @return the language
     */
    ILanguage getLanguage();
}
