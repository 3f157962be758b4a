package com.zalberio.midev.language;

import com.zalberio.midev.util.PublicAPI;

/**
 * Search operation; reports which query language its query is written in.
 */
@PublicAPI
public interface ISearch {
    /**
     * Return the language of this search.
     * @return the language
     */
    ILanguage getLanguage();
}
