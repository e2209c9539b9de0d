set -e
rm -rf target/res
mkdir -p target/test-classes
cp -r src/main/res target
awk -F'[ ;]+' 'BEGIN{print "<resources>"}/class/{t=$6}/int/{n=$6;if(t=="id")print "<item type=\"id\" name=\""n"\"/>";if(t=="style")gsub("_",".",n);print "<public type=\""t"\" name=\""n"\" id=\""$8"\"/>"}END{print "</resources>"}' src/main/java/com/bravorix/bravorix/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mvn dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar
unzip -p target/dependency/*.aar classes.jar | (cd target/test-classes; jar x)
mvn test
