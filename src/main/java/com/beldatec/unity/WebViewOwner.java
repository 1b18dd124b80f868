/*
 * Empty interface that RovyNativePlugin implements; it declares no methods.
 */
package com.beldatec.unity;

interface WebViewOwner {
}
