package com.zalberio.midev.language;

import com.zalberio.midev.util.PublicAPI;

/**
 * Identifies a query language by name for searches and updates.
 */
@PublicAPI
public interface ILanguage {
    /**
     * Return the name of the language the table supports.
     */
    String getName();
}
