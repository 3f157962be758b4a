package com.zalberio.midev.language;

import com.zalberio.midev.util.PrivateAPI;

/**
 * Operation that inserts data; reports which query language it uses.
 */
@PrivateAPI
public interface IInsert
{
    /**
     * Return the language of this insert.
     * 
     * @return the language
     */
    ILanguage getLanguage();
}
