#!/bin/sh -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]+ \{/{t=$5} / int /{printf "com.pritavo.books13677:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/pritavo/books13677/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -oq $m/androidx/test/monitor/1.7.2/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test -Drobolectric.conscryptMode=OFF
