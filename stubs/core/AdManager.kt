// The premium library's manager under the name the exit-ad code imports.
package core

typealias AdManager = hd.AdManager
