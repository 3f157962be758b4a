/*
 * Public interface whose only method reports the language these capabilities describe.
 */
package com.zalberio.midev.language;

import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public interface ILanguageCapabilities 
{
    ILanguage getLanguage();
}
