#!/bin/bash
# Unpacks the AARs that copy-dependencies put in target/aar (classes into target/classes) and runs
# aapt once over res/ and theirs: R.java for the app and each AAR package, and target/resources.apk.
set -e
res=() pkgs=
for a in target/aar/*.aar; do
	d=${a%.aar}
	unzip -qo "$a" -d "$d"
	[ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d target/classes
	[ ! -d "$d/res" ] || res+=(-S "$d/res")
	pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J target/r -F target/resources.apk
