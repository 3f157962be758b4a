package com.zalberio.midev.feature;

/**
 * The key of a feature; toString() gives the key text.
 */
public interface IKey
{
}
