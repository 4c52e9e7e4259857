#!/usr/bin/env python3
"""Points the classes of AARs built on the old Android support library (uCrop 2.2.0) at the androidx
classes that replace them, as Android's own build does for such libraries. Rewrites the class names in
each class file's constant pool, under the folder given, in place."""
import os
import re
import struct
import sys

NAMES = {
    b"annotation/": b"androidx/annotation/",
    b"v4/app/Fragment": b"androidx/fragment/app/Fragment",
    b"v4/content/ContextCompat": b"androidx/core/content/ContextCompat",
    b"v7/app/ActionBar": b"androidx/appcompat/app/ActionBar",
    b"v7/app/AppCompatActivity": b"androidx/appcompat/app/AppCompatActivity",
    b"v7/widget/Toolbar": b"androidx/appcompat/widget/Toolbar",
}
PATTERN = re.compile(rb"android/support/(annotation/|(?:" + b"|".join(k for k in NAMES if not k.endswith(b"/")) + rb")\b)")
# constant pool entry sizes by tag, after the tag byte, for all but Utf8 (1)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = PATTERN.sub(lambda m: NAMES[m.group(1)], data[i + 3:i + 3 + length])
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
            n += 1 if tag in (5, 6) else 0
        n += 1
    return bytes(out + data[i:])


for folder, _, files in os.walk(sys.argv[1]):
    for name in files:
        if name.endswith(".class"):
            path = os.path.join(folder, name)
            with open(path, "rb") as f:
                data = f.read()
            if b"android/support/" in data:
                with open(path, "wb") as f:
                    f.write(rewrite(data))
