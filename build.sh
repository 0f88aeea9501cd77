#!/bin/sh
set -e
mvn -q test-compile
awk '/class [a-z]/{t=$5}/ int /{n=$4;sub(";","",$6);if(t=="style")gsub("_",".",n);print "com.symevia.smartcalculator:"t"/"n" = "$6}' src/main/java/com/symevia/smartcalculator/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/ids.txt target/res.zip
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn surefire:test
