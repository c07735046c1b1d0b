#!/usr/bin/env bash
# Links the app's resources (src/main/res) with those of its libraries, unpacked by the libs
# module, into target/resources.ap_ (the package Robolectric loads), and writes the libraries'
# R classes. Debian's aapt is version 1: the libraries' resources are first brought to its syntax.
set -euo pipefail
cd "$(dirname "$0")"
aars=../libs/target/aar
gen=target/generated-sources/r

# aapt 1 knows no <id> tag, no new format on an android: attribute and no @id used before its @+id.
sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' $aars/*/res/values/values.xml
sed -i 's/"@id\//"@+id\//g' $aars/*/res/layout*/*.xml

res=()
packages=()
for aar in $aars/*/; do
    if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
    if [ -s "$aar/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")"); fi
done

rm -rf $gen
mkdir -p $gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J $gen \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

# The app's R and recyclerview's R are committed, their ids pinned in res/values/public.xml.
rm $gen/com/example/prediosv2/R.java $gen/androidx/recyclerview/R.java
