// Stand-in for com.github.dhaval2404:imagepicker's ImageProvider (the library is not served): the
// picture sources a picker is started for.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
