#!/bin/bash
# Installs the Debian packages that the build needs, when they are missing.
set -e
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
        || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update
    apt-get install -y aapt android-framework-res unzip
fi
