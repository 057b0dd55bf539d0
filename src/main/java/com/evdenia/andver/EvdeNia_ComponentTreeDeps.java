/*
 * Declares an empty final class with no members or behavior.
 */
package com.evdenia.andver;

/**
 * Keeps the compiler from flagging the class as unused.
 */
@SuppressWarnings("unused")
public final class EvdeNia_ComponentTreeDeps {
}
