/*
 * Private interface for an update that exposes only the language it uses.
 */
package com.zalberio.midev.language;

import com.zalberio.midev.util.PrivateAPI;

@PrivateAPI
public interface IUpdate {
	ILanguage getLanguage();
}
