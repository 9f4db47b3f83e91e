// Stand-in for Glide's Glide class (Glide is not served by the registries): the shared image
// loading object request managers belong to.
package com.bumptech.glide;

public class Z8vC0rAUiMVgdo1ZD {
}
