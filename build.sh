#!/bin/sh -e
# Links src/main/res under the ids in R.java, then runs the tests.
mvn -q test-compile
cd target
M=~/.m2/repository
awk '/class/{t=$5}/=/{sub(/;/,"");print "com.ralnerex.science10315:"t"/"$4" = "$6}' ../src/main/java/com/ralnerex/science10315/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $M/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
(cd test-classes && unzip -p $M/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x)
cd ..
mvn surefire:test
